/*
 * Holds the data for a church to add as public mutable fields with no behaviour. These cover the
 * address parts, coordinates, contact details and the city, province, country and type ids.
 */
package org.aldenex.model.churches;

public class AddChurch {

    public String     address;
    
    public int        cityID;
    
    public double     latitude;
    
    public int        typeId;
    
    public String     burgh;
    
    public String     photo;
    
    public String     phone;
    
    public String     cep;
    
    public String     name;
    
    public int      countryID;
    
    public String     number;
    
    public String      language;
    
    public double    longitude;
    
    public String complement;
    
    public String observation;
    
    public int   provinceID;
    
}
