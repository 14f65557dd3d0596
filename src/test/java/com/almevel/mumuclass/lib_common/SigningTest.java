package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.almevel.mumuclass.lib_common.utils.SecurityUtil;
import com.almevel.mumuclass.lib_common.utils.ShellUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** SecurityUtil and ShellUtils as the program calls them. */
@RunWith(RobolectricTestRunner.class)
public class SigningTest {

    @Test
    public void encryptXorsWithSeedThenSwapsNibbles() throws Exception {
        // 666 keeps its low byte 0x9A: 0x00 -> 0x9A -> 0xA9, 0x41 -> 0xDB -> 0xBD, 0xFF -> 0x65 -> 0x56.
        assertArrayEquals(new byte[]{(byte) 0xA9, (byte) 0xBD, (byte) 0x56},
                SecurityUtil.encrypt(new byte[]{0x00, 0x41, (byte) 0xFF}));
        assertEquals("a9bd", SecurityUtil.encrypt("\u0000A"));
        assertArrayEquals(new byte[]{0x00, 0x41, (byte) 0xFF},
                SecurityUtil.decryptInfos(SecurityUtil.encrypt(new byte[]{0x00, 0x41, (byte) 0xFF})));
    }

    @Test
    public void shellRunsCommandsInOneShellAndReturnsOutputAndExitCode() {
        ShellUtils.CommandResult r = ShellUtils.execCmd(Arrays.asList("cd /", "pwd", "echo oops >&2", "(exit 3)"), false);
        assertEquals(3, r.result);
        assertEquals("/", r.successMsg);
        assertEquals("oops", r.errorMsg);

        ShellUtils.CommandResult quiet = ShellUtils.execCmd("echo hi", false, false);
        assertEquals(0, quiet.result);
        assertNull(quiet.successMsg);
    }

    @Test(timeout = 30000)
    public void shellOutputBeyondAPipeBufferIsReadToTheEnd() {
        String both = "seq 100000; seq 100000 >&2";
        ShellUtils.CommandResult r = ShellUtils.execCmd(both, false);
        assertEquals(0, r.result);
        assertTrue(r.successMsg.endsWith("99999100000"));
        assertTrue(r.errorMsg.endsWith("99999100000"));
        assertEquals(0, ShellUtils.execCmd(both, false, false).result);
    }
}
