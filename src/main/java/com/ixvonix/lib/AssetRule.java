package com.ixvonix.lib;

/**
 * One asset rule from the config (AppUtils.parseRuleConfig): its use case, the asset and rules
 * URIs, the version and the thresholds (null when they could not be read).
 */
public final class AssetRule {

    public final String useCase;
    public final String assetUri;
    public final String rulesUri;
    public final int versionId;
    public final float[] thresholds;

    public AssetRule(String useCase, String assetUri, String rulesUri, int versionId, float[] thresholds) {
        this.useCase = useCase;
        this.assetUri = assetUri;
        this.rulesUri = rulesUri;
        this.versionId = versionId;
        this.thresholds = thresholds;
    }
}
