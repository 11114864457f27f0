package pritatia.cv.vibramanager.models;

/**
 * The delivery part of an order. OrderViewModel only holds it; no member of it is read or written
 * anywhere yet.
 */
public class ShippingDetails {
}
