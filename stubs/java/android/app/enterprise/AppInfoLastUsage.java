// Stand-in for the Samsung Knox SDK's AppInfoLastUsage: one package's monthly launch count, the
// element type of ApplicationPolicy.getAvgNoAppUsagePerMonth() (which the stand-in refuses, so none
// is ever made).
package android.app.enterprise;

public class AppInfoLastUsage {
    public String mPackageName;
    public int mLaunchCountPerMonth;
}
