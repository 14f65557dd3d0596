// Stand-in for the Samsung Knox SDK's WifiPolicy: keeps whether the Wi-Fi SSID restriction is on.
package android.app.enterprise;

public class WifiPolicy {

    private boolean ssidRestrictionActive;

    WifiPolicy() {
    }

    public synchronized boolean activateWifiSsidRestriction(boolean activate) {
        ssidRestrictionActive = activate;
        return true;
    }

    @Override
    public synchronized String toString() {
        return "WifiPolicy{ssidRestriction=" + ssidRestrictionActive + "}";
    }
}
