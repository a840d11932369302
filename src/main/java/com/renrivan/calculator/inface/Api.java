/*
 * Groups two fixed web address strings; interface fields are implicitly public, static and final.
 */
package com.renrivan.calculator.inface;

public interface Api {
    String ORDER_ENTRUST = "http://m.calculator.example/activity/mobile/android/entrustorder?isAPP=1";
    String DOWNLOAD_SHEJIQUAN_APP = "http://m.calculator.example/Activity/APPDownLoad";
}
