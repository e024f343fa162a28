/*
 * Holds a list of selected setting strings. The constructor parses a ";"-separated string into the
 * list, and toString writes the list back in the same form, with a trailing ";".
 */
package com.prireria.quiz.german.free.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * Class for convenient handling of settings, serialized as a ";"-separated string
 *
 */
public class Settings implements Serializable {

    // Change this, if fields in this class are added/changed/removed
    private static final long serialVersionUID = 1L;

    private List<String> selectedSettings = new Vector<String>();

    public Settings(String serializedSettings) {
        // A null input leaves the list empty rather than failing.
        if (serializedSettings == null) {
            return;
        }

        // String.split drops trailing empty pieces, so "a;b;" parses to [a, b], the same as "a;b".
        // Output from toString therefore round-trips.
        String[] settingArray = serializedSettings.split(";");
        for (int i = 0; i < settingArray.length; i++) {
            selectedSettings.add(settingArray[i]);
        }
    }

    public List<String> getSelectedSettings() {
        return selectedSettings;
    }

    public void setSelectedSettings(List<String> selectedSettings) {
        // Replaces the list reference. The getter returns the live list, so changes made through
        // it appear directly in toString.
        this.selectedSettings = selectedSettings;
    }

    @Override
    public String toString() {
        String serializedSettings = "";
        for (String setting : selectedSettings) {
            serializedSettings += setting + ";";
        }
        return serializedSettings;
    }
}
