/*
 * Runs on the main thread after onReceiveOrders accepts an order: shows the order text, reveals
 * the result panel and credits the gold for the selected pack.
 */
package com.selvirel.game;

final class OrderResultUpdater implements Runnable {
    final buygold activity;

    OrderResultUpdater(buygold activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.resultText.setText(this.activity.orderText);
        this.activity.setResultVisible(1);
        this.activity.addGold(buygold.goldAmounts[this.activity.selectedIndex]);
    }

}
