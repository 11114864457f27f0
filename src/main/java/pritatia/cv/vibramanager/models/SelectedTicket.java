/*
 * Carries three long ids, for a realization date, a ticket and a ticket detail, through Android
 * Parcels so they can cross component boundaries. writeToParcel flattens the ids in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package pritatia.cv.vibramanager.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectedTicket implements Parcelable {
    /**
     * Android looks up this public static CREATOR to rebuild instances from a Parcel. newArray
     * only allocates a typed array of the requested size, filled with nulls.
     */
    public static final Parcelable.Creator<SelectedTicket> CREATOR = new Parcelable.Creator<SelectedTicket>() {
        @Override
        public SelectedTicket[] newArray(int size) {
            return new SelectedTicket[size];
        }

        @Override
        public SelectedTicket createFromParcel(Parcel source) {
            return new SelectedTicket(source);
        }
    };
    private long realDateId;
    private long ticketId;
    private long ticketDetailId;

    public SelectedTicket() {
    }

    /**
     * Reads must mirror writeToParcel exactly. If the order is swapped or a field is added on one
     * side only, values land in the wrong fields or reading runs past the data.
     */
    public SelectedTicket(Parcel source) {
        this.realDateId = source.readLong();
        this.ticketId = source.readLong();
        this.ticketDetailId = source.readLong();
    }

    /**
     * Returns 0 because the parcel holds only longs and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.realDateId);
        dest.writeLong(this.ticketId);
        dest.writeLong(this.ticketDetailId);
    }

    public long getRealDateId() {
        return realDateId;
    }

    public void setRealDateId(long realDateId) {
        this.realDateId = realDateId;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public long getTicketDetailId() {
        return ticketDetailId;
    }

    public void setTicketDetailId(long ticketDetailId) {
        this.ticketDetailId = ticketDetailId;
    }
}
