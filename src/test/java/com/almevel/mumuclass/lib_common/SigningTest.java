package com.almevel.mumuclass.lib_common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.almevel.mumuclass.lib_common.utils.MapUtils;
import com.almevel.mumuclass.lib_common.utils.RSASecuryUtil;
import com.almevel.mumuclass.lib_common.utils.SecurityUtil;
import com.almevel.mumuclass.lib_common.utils.ShellUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/** J29: MapUtils, SecurityUtil, RSASecuryUtil and ShellUtils as the program calls them. */
@RunWith(RobolectricTestRunner.class)
public class SigningTest {

    @Test
    public void mapPassesUnchangedWhileEncodingIsOff() {
        Map<String, String> map = new TreeMap<>();
        map.put("userKey", "student01");
        map.put("userPassword", "627d7fbefb4a9e478555a05d6d8b70ac");
        assertSame(map, MapUtils.getMap(map));
        assertEquals(2, map.size());
    }

    @Test
    public void encryptXorsWithSeedThenSwapsNibbles() throws Exception {
        // 666 keeps its low byte 0x9A: 0x00 -> 0x9A -> 0xA9, 0x41 -> 0xDB -> 0xBD, 0xFF -> 0x65 -> 0x56.
        assertArrayEquals(new byte[]{(byte) 0xA9, (byte) 0xBD, (byte) 0x56},
                SecurityUtil.encrypt(new byte[]{0x00, 0x41, (byte) 0xFF}));
        assertEquals("a9bd", SecurityUtil.encrypt("\u0000A"));
    }

    @Test
    public void placeholderKeySignsNothing() {
        assertNull(RSASecuryUtil.signWithRSA("{\"userKey\":\"student01\"}"));
        assertFalse(RSASecuryUtil.verifyWithRSA(RSASecuryUtil.KEY, "data", "c2lnbg=="));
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
}
