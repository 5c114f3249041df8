package com.sytetec.llp.model;

/**
 * Answer of the old endpoints that return no data; its callers read no member of it. (Written from
 * its callers.)
 */
public class SampleResponse {
}
