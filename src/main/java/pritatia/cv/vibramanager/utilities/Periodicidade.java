package pritatia.cv.vibramanager.utilities;

/**
 * How often an event date repeats, as the server's "periodicidade" gives it. The values are the
 * same as VibraConfig's and VibraStub's UMA_VEZ and DIARIO.
 */
public class Periodicidade {
    public static final int UMA_VEZ = 1, DIARIO = 2;
}
