// Stand-in for the Samsung Knox SDK's FirewallPolicy: keeps the iptables allow and deny rule lists
// and the on/off option of the stand-in device. Rules are kept as given, without duplicates.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.List;

public class FirewallPolicy {

    private final List<String> allowRules = new ArrayList<String>();
    private final List<String> denyRules = new ArrayList<String>();
    private boolean iptablesOn;

    FirewallPolicy() {
    }

    private static boolean add(List<String> target, List<String> rules) {
        if (rules == null || rules.isEmpty()) {
            return false;
        }
        for (String rule : rules) {
            if (rule == null || rule.isEmpty()) {
                return false;
            }
        }
        for (String rule : rules) {
            if (!target.contains(rule)) {
                target.add(rule);
            }
        }
        return true;
    }

    public synchronized boolean addIptablesAllowRules(List<String> rules) {
        return add(allowRules, rules);
    }

    public synchronized boolean addIptablesDenyRules(List<String> rules) {
        return add(denyRules, rules);
    }

    /** Replaces the allow rules; an empty or invalid list is refused and changes nothing. */
    public synchronized boolean setIptablesAllowRules(List<String> rules) {
        List<String> replacement = new ArrayList<String>();
        if (!add(replacement, rules)) {
            return false;
        }
        allowRules.clear();
        allowRules.addAll(replacement);
        return true;
    }

    /** True when at least one of the rules was present and removed. */
    public synchronized boolean removeIptablesAllowRules(List<String> rules) {
        return rules != null && allowRules.removeAll(rules);
    }

    public synchronized boolean cleanIptablesAllowRules() {
        allowRules.clear();
        return true;
    }

    public synchronized boolean cleanIptablesDenyRules() {
        denyRules.clear();
        return true;
    }

    public synchronized List<String> getIptablesAllowRules() {
        return new ArrayList<String>(allowRules);
    }

    public synchronized List<String> getIptablesDenyRules() {
        return new ArrayList<String>(denyRules);
    }

    public synchronized boolean setIptablesOption(boolean enable) {
        iptablesOn = enable;
        return true;
    }

    public synchronized boolean getIptablesOption() {
        return iptablesOn;
    }

    @Override
    public synchronized String toString() {
        return "FirewallPolicy{iptables=" + iptablesOn + ", allow=" + allowRules + ", deny=" + denyRules + "}";
    }
}
