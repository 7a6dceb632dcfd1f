/*
 * Three consent tag constants, declared with codes -1, 0 and 1.
 */
package unnamed;

public enum UnderAgeConsentTag {
    TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED(-1),
    TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE(0),
    TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE(1);

    UnderAgeConsentTag(int i) {
    }
}
