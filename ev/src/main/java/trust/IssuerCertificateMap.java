/*
 * Finds the CA certificate that issued a given certificate. The constructor indexes the CA
 * certificates by subject name. findIssuer then takes those whose subject equals the cert's issuer
 * name and checks the cert's signature with each one's public key.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import ob.Intrinsics;

public final class IssuerCertificateMap implements IssuerLookup {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuers;

    public IssuerCertificateMap(X509Certificate... caCerts) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();

        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            // Certificates with the same subject share one insertion-ordered set, so duplicates
            // collapse and findIssuer tries them in the order given. With no certificates the map
            // is empty and every lookup returns null.
            Set<X509Certificate> set = linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, set);
            }

            set.add(caCert);
        }

        this.issuers = linkedHashMap;
    }

    // Returns the CA certificate with the cert's issuer name whose public key verifies the cert, or null.
    @Override
    public final X509Certificate findIssuer(X509Certificate cert) {
        Set<X509Certificate> candidates = this.issuers.get(cert.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        }

        for (X509Certificate candidate : candidates) {
            try {
                cert.verify(candidate.getPublicKey());
            } catch (Exception e) {
                continue;
            }

            return candidate;
        }

        return null;
    }

    @Override
    public final boolean equals(Object it) {
        return it == this ? true : it instanceof IssuerCertificateMap && Intrinsics.areEqual(((IssuerCertificateMap) it).issuers, this.issuers);
    }

    @Override
    public final int hashCode() {
        // Hashes the same map that equals compares, so equal instances hash alike.
        return this.issuers.hashCode();
    }
}
