// Stand-in for the Samsung Knox SDK's SecurityPolicy: powering off only counts and prints the
// event, since the stand-in device has nothing to switch off.
package android.app.enterprise;

public class SecurityPolicy {

    private int powerOffCount;

    SecurityPolicy() {
    }

    public void powerOffDevice() {
        synchronized (this) {
            powerOffCount++;
        }
        System.out.println("[knox stand-in] power off");
    }

    @Override
    public synchronized String toString() {
        return "SecurityPolicy{powerOffCount=" + powerOffCount + "}";
    }
}
