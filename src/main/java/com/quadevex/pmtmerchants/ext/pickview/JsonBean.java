/*
 * Region picker data as a tree under each province: JsonBean holds CityBean entries and each
 * CityBean holds district names as plain strings. Only the province level implements
 * IPickerViewData, so the picker labels it through getPickerViewText, while cities and districts
 * are read through their getters.
 */
package com.quadevex.pmtmerchants.ext.pickview;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * One province for the region picker: its name and its cities, each city with its districts.
 * Filled by Gson from the region JSON or built from the region API; the picker shows the name.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Starts empty; Gson keeps that default when the JSON has no cities. */
    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * Stores the given list itself, so null replaces the empty default.
     */
    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        // Same value as getName; null until a name is set.
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** The city's district names. */
        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
