package net.umipay.android;

/**
 * Stand-in for the UmiPay SDK's app parameters; it only keeps them. The SDK can't be had here (see
 * README).
 */
public class GameParamInfo {
    private String appId;
    private String appSecret;
    private boolean sdkCallBack;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setSDKCallBack(boolean sdkCallBack) {
        this.sdkCallBack = sdkCallBack;
    }
}
