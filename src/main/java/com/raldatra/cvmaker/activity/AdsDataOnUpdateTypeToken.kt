/*
 * Subclassing TypeToken records List<AdConfig?>? in the superclass signature, where Gson can read
 * the full generic type at runtime.
 */
package com.raldatra.cvmaker.activity

import adsdata.AdConfig

import com.google.gson.reflect.TypeToken

class AdsDataOnUpdateTypeToken : TypeToken<List<AdConfig?>?>()
