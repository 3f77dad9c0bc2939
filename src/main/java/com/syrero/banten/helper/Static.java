/*
 * Shared constants: the intent extra key for a plate number, a debug flag and two base URLs.
 */
package com.syrero.banten.helper;

public interface Static {
  String NO_POL = "NO_POL";
  boolean DEBUG = false;
  String BASE_URL = "https://api.service.example/";
  String BASE_URL_WEBVIEW = "https://mobile.service.example/";
}
