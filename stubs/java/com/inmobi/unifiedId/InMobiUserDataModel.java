/*
 * Stand-in for part of the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin 10.x, which no
 * served version has; the served inmobi-ads 7.2.7 jar in the pom is from 2019 and lacks the classes
 * stood in for here, and this adds nothing that jar already has). Ads are not rebuilt.
 * InMobiUserDataModel: the user data pushed to the unified-id service (the app pushes null).
 */
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
