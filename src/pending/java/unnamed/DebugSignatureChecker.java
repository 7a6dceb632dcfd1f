/*
 * Returns a value chosen by type, using the Context held in the UserAgentProvider. Type 0 reads
 * the app's first signing certificate, lowercases its issuer name and passes it to q06.r0 with
 * "debug", returning the Boolean result, or false on any failure. Every other type returns the
 * "phone" system service cast to TelephonyManager.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

public final class DebugSignatureChecker implements Function0 {
    public final int type;
    public final UserAgentProvider context;

    public DebugSignatureChecker(final UserAgentProvider context, final int i) {
        super();
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object fn1;
        final int i = type;
        final UserAgentProvider context = this.context;
        switch (i) {
            case 0: {
                final Context appContext = context.context;
                boolean matchPackageName = false;
                try {
                    // 64 is PackageManager.GET_SIGNATURES, which is needed for
                    // packageInfo.signatures to be filled in.
                    final PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 64);
                    final Signature[] signatures = packageInfo.signatures;
                    if (signatures != null) {
                        final Signature[] signatureArr2 = signatures;
                        // Only the first signature is examined; an empty array yields null, and
                        // the result stays false.
                        Signature signature = signatureArr2.length == 0 ? null : signatureArr2[0];
                        if (signature != null) {
                            final byte[] inputByteArray = signature.toByteArray();
                            Certificate certificate = null;

                            CertificateFactory certificateFactoryInstance;
                            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(inputByteArray);
                            try {
                                certificateFactoryInstance = CertificateFactory.getInstance("X509");
                                // A malformed certificate throws CertificateException, which is
                                // caught below and leaves the result false.
                                certificate = certificateFactoryInstance.generateCertificate(byteArrayInputStream);
                                certificate.getClass();
                                X509Certificate cert = (X509Certificate) certificate;
                                String certIssuerDN = cert.getIssuerDN().getName();
                                certIssuerDN.getClass();
                                Locale currentLocale = Locale.getDefault();
                                currentLocale.getClass();
                                // Lowercasing with the default locale lets "Debug" or "DEBUG" in
                                // the issuer reach q06.r0 as "debug".
                                final String lowerIssuer = certIssuerDN.toLowerCase(currentLocale);
                                matchPackageName = q06.r0(lowerIssuer, "debug", false);
                            } catch (CertificateException ignored) {
                            }
                        }
                    }
                } catch (Exception exception) {
                    // A failed lookup leaves the result false.
                }
                // Autoboxed to Boolean because invoke returns Object.
                fn1 = matchPackageName;
                break;
            }

            default: {
                // "phone" is the telephony service name; getClass() throws NullPointerException if
                // the service is unavailable, before the cast.
                final Object systemService = context.context.getSystemService("phone");
                systemService.getClass();
                fn1 = (TelephonyManager) systemService;
            }
        }
        return fn1;
    }

}
