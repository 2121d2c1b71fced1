/*
 * Mutable record of a purchase: creation time, transaction token, order id, product id, package
 * name and a numeric user id, each with a getter and a setter. It carries no Gson annotations.
 * getOrderId passes a null order id to ObjectEquality.throwUninitialized, while the other getters
 * return null as is and userNumberId defaults to 0.
 */
package com.briderix.database_and_network.data;

import java.util.Date;

import unnamed.ObjectEquality;

public class Transaction {
   private Date createdAt;
   private String transactionToken;
   public String orderId;
   private String productId;
   private String packageName;
   private long userNumberId;

   public final Date getCreatedAt() {
      return this.createdAt;
   }

   public final void setCreatedAt(Date createdAt) {
      this.createdAt = createdAt;
   }

   public final String getTransactionToken() {
      return this.transactionToken;
   }

   public final void setTransactionToken(String transactionToken) {
      this.transactionToken = transactionToken;
   }

   /**
    * Unlike the other getters, a null order id goes to throwUninitialized; the null return runs
    * only if that call returns normally.
    */
   public final String getOrderId() {
      String orderId = this.orderId;
      if (orderId != null) {
         return orderId;
      } else {
         ObjectEquality.throwUninitialized("orderId");
         return null;
      }
   }

   public final void setOrderId(String orderId) {
      this.orderId = orderId;
   }

   public final String getProductId() {
      return this.productId;
   }

   public final void setProductId(String productId) {
      this.productId = productId;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public final long getUserNumberId() {
      return this.userNumberId;
   }

   public final void setUserNumberId(long userNumberId) {
      this.userNumberId = userNumberId;
   }
}
