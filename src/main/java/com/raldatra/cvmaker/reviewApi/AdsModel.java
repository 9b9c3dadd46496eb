/*
 * Gson target for an ad-configuration JSON response: a top-level status flag plus a data object
 * whose publishers.admob branch holds separate "id" strings for open, native and interstitial ads.
 * Callers walk getData(), getPublishers(), getAdmob() and then one ad-type getter, and any level
 * can be null when its key is missing from the JSON.
 */
package com.raldatra.cvmaker.reviewApi;

import com.google.gson.annotations.SerializedName;

public class AdsModel {
    /**
     * Has no annotation, so Gson matches the JSON key "status" by field name; it stays false when
     * the key is absent.
     */
    public boolean status;
    public Data data;

    public Data getData() {
        return this.data;
    }

    public boolean isStatus() {
        return this.status;
    }

    /**
     * Static nested so Gson can build it without an enclosing AdsModel instance; the same holds
     * for every nested class below.
     */
    public static class Data {
        /**
         * These snake_case names are the JSON keys themselves, so renaming a field silently breaks
         * its mapping; missing numbers stay 0.
         */
        public int publisher_id;
        public int user_click_counter;
        public String publisher_name;
        /**
         * Null when the response lacks "publishers", so check it before calling getAdmob().
         */
        public publishers publishers;


        public int getPublisher_id() {
            return this.publisher_id;
        }

        public String getPublisher_name() {
            return this.publisher_name;
        }

        public publishers getPublishers() {
            return this.publishers;
        }

        public int getUser_click_counter() {
            return this.user_click_counter;
        }

        public static class publishers {
            @SerializedName("admob")
            public Admob admob;

            public Admob getAdmob() {
                return this.admob;
            }

            public static class Admob {
                /**
                 * The explicit names matter most for "native", a Java reserved word that no field
                 * could be named.
                 */
                @SerializedName("open")
                public Admob_Open admob_open;
                @SerializedName("native")
                public Admob_Native admob_native;
                @SerializedName("interstitial")
                public Admob_Interstitial admob_interstitial;

                public Admob_Interstitial getAdmob_interstitial() {
                    return this.admob_interstitial;
                }

                public Admob_Native getAdmob_native() {
                    return this.admob_native;
                }

                public Admob_Open getAdmob_open() {
                    return this.admob_open;
                }

                public static class Admob_Open {
                    /**
                     * Each of the three ad classes reads the same "id" key, but from its own JSON
                     * object, so the values do not collide.
                     */
                    @SerializedName("id")
                    public String admob_open_id;

                    public String getAdmob_Open_id() {
                        return this.admob_open_id;
                    }
                }

                public static class Admob_Native {
                    @SerializedName("id")
                    public String admob_Native_id;

                    public String getAdmob_Native_id() {
                        return this.admob_Native_id;
                    }
                }

                public static class Admob_Interstitial {
                    @SerializedName("id")
                    public String admob_interstitial_id;

                    public String getAdmob_interstitial_id() {
                        return this.admob_interstitial_id;
                    }
                }
            }
        }
    }
}
