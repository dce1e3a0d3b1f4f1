package net.umipay.android;

/**
 * Stand-in for the UmiPay SDK's payment request. The SDK can't be had here (see README).
 */
public class UmiPaymentInfo {
    private int serviceType;
    private int payMoney;
    private String desc;
    private String tradeno;

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getTradeno() {
        return tradeno;
    }
}
