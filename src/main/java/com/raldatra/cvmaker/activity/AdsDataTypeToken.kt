/*
 * Captures the same List<AdConfig?>? type as AdsDataOnUpdateTypeToken, as a separate subclass for
 * Gson to read at runtime.
 */
package com.raldatra.cvmaker.activity

import adsdata.AdConfig

import com.google.gson.reflect.TypeToken

class AdsDataTypeToken : TypeToken<List<AdConfig?>?>()
