/*
 * Defines integer codes for wallet account types; Vendedor is 7 while the others are 1 to 3.
 */
package pritatia.cv.vibramanager.utilities;

public class WalletTipoConta {
    public static final int Ordinario = 1, Vendedor = 7, Comerciante = 2, Carregador = 3;
}
