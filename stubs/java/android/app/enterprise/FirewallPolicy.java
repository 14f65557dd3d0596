// Stand-in for the Samsung Knox SDK's FirewallPolicy on a device whose Knox licence is not active:
// the admin holds no Knox permission, so each call the app makes is refused with a
// SecurityException.
package android.app.enterprise;

import android.app.enterprise.license.EnterpriseLicenseManager;

import java.util.List;

public class FirewallPolicy {

    FirewallPolicy() {
    }

    public boolean addIptablesAllowRules(List<String> rules) {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.addIptablesAllowRules");
    }

    public boolean addIptablesDenyRules(List<String> rules) {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.addIptablesDenyRules");
    }

    public boolean removeIptablesAllowRules(List<String> rules) {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.removeIptablesAllowRules");
    }

    public boolean cleanIptablesAllowRules() {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.cleanIptablesAllowRules");
    }

    public boolean cleanIptablesDenyRules() {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.cleanIptablesDenyRules");
    }

    public List<String> getIptablesAllowRules() {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.getIptablesAllowRules");
    }

    public List<String> getIptablesDenyRules() {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.getIptablesDenyRules");
    }

    public boolean setIptablesOption(boolean enable) {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.setIptablesOption");
    }

    public boolean getIptablesOption() {
        throw EnterpriseLicenseManager.refused("FirewallPolicy.getIptablesOption");
    }
}
