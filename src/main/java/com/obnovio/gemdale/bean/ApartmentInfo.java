package com.obnovio.gemdale.bean;

/**
 * A row of the apartment lease list (JD_APARTMENTLEASELIST): the same lease listing as EstateListInfo.
 */
public class ApartmentInfo extends EstateListInfo {
}
