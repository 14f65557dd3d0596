// Stand-in for the Samsung Knox SDK's AppInfoLastUsage: one package's monthly launch count, as
// returned by ApplicationPolicy.getAvgNoAppUsagePerMonth().
package android.app.enterprise;

public class AppInfoLastUsage {
    public String mPackageName;
    public int mLaunchCountPerMonth;
}
