package com.jallatro.moto3d2;

/**
 * Type of Commons.sdInfo and Commons.sdInfoSelect.
 */
public class sdInfo {
}
