/*
 * Stand-in for AppsFlyer's purchase connector (com.appsflyer:purchase-connector), written for this project
 * because that SDK is not served by the registry. The store whose purchases a PurchaseClient would watch.
 */
package com.appsflyer.api;

/** An app store. */
public enum Store {
    GOOGLE
}
