/*
 * Wrapper whose only content is the policy object, read through getKnoxPolicyVO.
 */
package com.almevel.android.samsung.mdm;

/**
 * 服务器返回的外层对象，策略在 knoxPolicyVO 字段中。
 */
public class BaseKnoxVO {
    private KnoxPolicyVO knoxPolicyVO;

    public KnoxPolicyVO getKnoxPolicyVO() {
        return knoxPolicyVO;
    }
}
