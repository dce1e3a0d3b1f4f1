package net.umipay.android;

/**
 * Stand-in for an order that the UmiPay SDK hands to OrderReceiverListener. The SDK can't be had
 * here (see README).
 */
public class UmipayOrderInfo {
    private final String oid;
    private final String tradeNo;
    private final int rid;
    private final int status;
    private final int payType;
    private final int realMoney;
    private final long payTimeSeconds;

    public UmipayOrderInfo(String oid, String tradeNo, int rid, int status, int payType, int realMoney,
            long payTimeSeconds) {
        this.oid = oid;
        this.tradeNo = tradeNo;
        this.rid = rid;
        this.status = status;
        this.payType = payType;
        this.realMoney = realMoney;
        this.payTimeSeconds = payTimeSeconds;
    }

    public String getOid() {
        return oid;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getRid() {
        return rid;
    }

    public int getStatus() {
        return status;
    }

    public int getPayType() {
        return payType;
    }

    public int getRealMoney() {
        return realMoney;
    }

    public long getPayTime_s() {
        return payTimeSeconds;
    }
}
