/*
 * Provides static RSA helpers that use SHA1WithRSA and Base64 keys. initRSAKey returns a fresh
 * pair as Base64 strings, with the X.509 public key at index 0 and the PKCS#8 private key at index
 * 1. Those formats match what verifyWithRSA and signWithRSA decode, so generated keys can be fed
 * straight back in. signWithRSA always uses the embedded KEY, and MapUtils.getMap sends its result
 * as "sig". Every method catches its exceptions and prints them, returning null or false instead
 * of throwing.
 */
package com.almevel.mumuclass.lib_common.utils;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RSASecuryUtil {

    public static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    public final static String KEY_ALGORITHM_RSA = "RSA";

    /**
     * Decoded as a Base64 PKCS#8 private key on each signWithRSA call; if that fails, signing
     * returns null.
     */
    public static final String KEY = "YOUR_RSA_PRIVATE_KEY_BASE64";

    /**
     * An unsupported keySize (for example below the provider's minimum) ends in the catch block,
     * and null is returned.
     */
    public static String[] initRSAKey(int keySize) {
        String[] result = null;
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            kpg.initialize(keySize);
            KeyPair kp = kpg.generateKeyPair();
            RSAPublicKey pk = (RSAPublicKey) kp.getPublic();
            RSAPrivateKey pvk = (RSAPrivateKey) kp.getPrivate();

            // Index 0 holds the public key and index 1 the private key.
            result = new String[]{new String(Base64Util.encode(pk.getEncoded())),
                    new String(Base64Util.encode(pvk.getEncoded()))};
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 用RSA验证数据的可靠性和完整性
     *
     * @param publicKey  公钥
     * @param indata     需要验证的数据
     * @param signData   签名（base64）
     * @return true验证通过，false验证失败
     */
    public static boolean verifyWithRSA(String publicKey, String indata, String signData) {
        boolean retval = false;
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            // publicKey must be Base64 X.509 SubjectPublicKeyInfo, as in initRSAKey's index 0.
            X509EncodedKeySpec peks = new X509EncodedKeySpec(Base64Util.decode(publicKey));
            PublicKey pbk = kf.generatePublic(peks);

            Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initVerify(pbk);
            // Both sides must hash the UTF-8 bytes of the same string; signWithRSA does the same.
            sig.update(indata.getBytes("utf-8"));
            // A malformed key or Base64 signature also ends in false, which callers cannot tell
            // apart from a mismatch.
            retval = sig.verify(Base64Util.decode(signData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retval;
    }

    /**
     * 用RSA对数据签名
     * @return base64签名
     */
    public static String signWithRSA(String indata) {
        // Stays null if decoding, key building or signing fails.
        String result = null;
        try {
            PKCS8EncodedKeySpec priPKCS8;
            priPKCS8 = new PKCS8EncodedKeySpec(Base64Util.decode(KEY));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey myprikey = keyf.generatePrivate(priPKCS8);

            Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initSign(myprikey);

            sig.update(indata.getBytes("utf-8"));
            result = new String(Base64Util.encode(sig.sign()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
