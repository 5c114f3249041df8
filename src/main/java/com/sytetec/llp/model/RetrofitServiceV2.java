package com.sytetec.llp.model;

/**
 * The second Retrofit service of the old screens (ApiManagerV2 creates it). No screen
 * calls one of its endpoints, so it declares none.
 */
public interface RetrofitServiceV2 {
}
