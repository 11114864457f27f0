package pritatia.cv.vibramanager.models.vibrapay;

/**
 * One commission row of the admin dashboard. The dashboard and ComissaoAdapter only keep lists of
 * it; no member of it is read or written anywhere yet.
 */
public class ComissaoViewModel {
}
