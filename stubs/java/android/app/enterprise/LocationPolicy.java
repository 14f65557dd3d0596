// Stand-in for the Samsung Knox SDK's LocationPolicy: keeps the stand-in device's GPS on/off flag.
package android.app.enterprise;

public class LocationPolicy {

    private boolean gpsOn;

    LocationPolicy() {
    }

    public synchronized boolean startGPS(boolean start) {
        gpsOn = start;
        return true;
    }

    @Override
    public synchronized String toString() {
        return "LocationPolicy{gps=" + gpsOn + "}";
    }
}
