/*
 * Keeps four independent on/off flags, all true until a setter turns them off.
 */
package com.almevel.base.bean;

public class AppNoticeConfig {
    /**
     * Each flag pairs an isCheckedN() getter with a setCheckedN(boolean) setter; no method links
     * the four flags.
     */
    private boolean isChecked1 = true;
    private boolean isChecked2 = true;
    private boolean isChecked3 = true;
    private boolean isChecked4 = true;

    public boolean isChecked1() {
        return isChecked1;
    }

    public boolean isChecked2() {
        return isChecked2;
    }

    public boolean isChecked3() {
        return isChecked3;
    }

    public boolean isChecked4() {
        return isChecked4;
    }

    public void setChecked1(boolean checked1) {
        isChecked1 = checked1;
    }

    public void setChecked2(boolean checked2) {
        isChecked2 = checked2;
    }

    public void setChecked3(boolean checked3) {
        isChecked3 = checked3;
    }

    public void setChecked4(boolean checked4) {
        isChecked4 = checked4;
    }
}
