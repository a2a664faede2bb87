/*
 * Gathers a profile's delivery channels: phone numbers and e-mail addresses held as beans, and
 * postal addresses and SMS numbers held as plain strings. The constructor copies each native
 * collection that is present, wrapping the bean kinds and unwrapping the StringWrapper kinds into
 * Strings. toNativeObject builds a new DeliveryAddresses and fills it through
 * convertToNativeObject, which converts the two bean lists element by element but passes the two
 * string lists across directly. The getters and setters share the list objects with the caller.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.DeliveryAddresses;
import com.melnofen.mobile.shared.model.profile.EmailAddresses;
import com.melnofen.mobile.shared.model.profile.PhoneNumbers;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

/**
 * The DeliveryAddresses bean object.
 */
public class DeliveryAddressesBean {
    /**
     * All four lists start empty, so a default bean converts with empty, not null, string lists.
     */
    private ArrayList<PhoneNumbersBean> Phonenumbers = new ArrayList<>();
    private ArrayList<EmailAddressesBean> Emailaddresses = new ArrayList<>();
    private ArrayList<String> Addresses = new ArrayList<>();
    private ArrayList<String> SMSnumbers = new ArrayList<>();

    /**
     * DeliveryAddressesBean constructor.
     */
    public DeliveryAddressesBean() {}

    /**
     * DeliveryAddressesBean constructor.
     *
     * @param obj DeliveryAddresses object
     */
    public DeliveryAddressesBean(DeliveryAddresses obj) {
        // A null or null-marked source leaves all four lists empty.
        if (obj == null || obj.isNull()) return;
        // Bean collections are copied only when present and not null-marked; each element becomes
        // a new bean in source order.
        if(obj.GetPhonenumbers() != null && !obj.GetPhonenumbers().isNull()){
            for (PhoneNumbers phonenumbers_element : obj.getPhonenumbers()) {
                PhoneNumbersBean phonenumbers_elementBean = new PhoneNumbersBean(phonenumbers_element);
                Phonenumbers.add(phonenumbers_elementBean);
            }
        }
        if(obj.GetEmailaddresses() != null && !obj.GetEmailaddresses().isNull()){
            for (EmailAddresses emailaddresses_element : obj.getEmailaddresses()) {
                EmailAddressesBean emailaddresses_elementBean = new EmailAddressesBean(emailaddresses_element);
                Emailaddresses.add(emailaddresses_elementBean);
            }
        }
        // Each StringWrapper is unwrapped into a new String holding its text, so the bean keeps
        // ordinary strings in source order.
        if(obj.GetAddresses() != null && !obj.GetAddresses().isNull()) {
            for (StringWrapper addresses_element : obj.getAddresses()) {
                String addresses_elementStr = new String(addresses_element.GetString());
                Addresses.add(addresses_elementStr);
            }
        }
        // SMS numbers are unwrapped the same way as addresses.
        if(obj.GetSMSnumbers() != null && !obj.GetSMSnumbers().isNull()) {
            for (StringWrapper smsnumbers_element : obj.getSMSnumbers()) {
                String smsnumbers_elementStr = new String(smsnumbers_element.GetString());
                SMSnumbers.add(smsnumbers_elementStr);
            }
        }
    }

    /**
     * Stores the caller's list itself; null is allowed and makes conversion skip phone numbers.
     */
    public void setPhonenumbers(ArrayList<PhoneNumbersBean> Phonenumbers) {
        this.Phonenumbers = Phonenumbers;
    }

    public ArrayList<PhoneNumbersBean> getPhonenumbers() {
        return this.Phonenumbers;
    }

    public void setEmailaddresses(ArrayList<EmailAddressesBean> Emailaddresses) {
        this.Emailaddresses = Emailaddresses;
    }

    public ArrayList<EmailAddressesBean> getEmailaddresses() {
        return this.Emailaddresses;
    }

    /**
     * Stores the given list by reference; conversion passes this same list to the native setter,
     * null included.
     */
    public void setAddresses(ArrayList<String> Addresses) {
        this.Addresses = Addresses;
    }

    public ArrayList<String> getAddresses() {
        return this.Addresses;
    }

    public void setSMSnumbers(ArrayList<String> SMSnumbers) {
        this.SMSnumbers = SMSnumbers;
    }

    public ArrayList<String> getSMSnumbers() {
        return this.SMSnumbers;
    }

    /**
     * Convert this bean to DeliveryAddresses native object.
     *
     * @return DeliveryAddresses object
     */
    public DeliveryAddresses toNativeObject() {
        DeliveryAddresses obj = new DeliveryAddresses();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Convert this bean object to DeliveryAddresses object
     *
     * @param obj DeliveryAddresses object
     */
    protected void convertToNativeObject(DeliveryAddresses obj) {
        // Runs only for a non-empty list, dropping null entries: [p, null] becomes one native
        // phone number.
        if (getPhonenumbers() != null && getPhonenumbers().size() > 0) {
            ArrayList<PhoneNumbers> Phonenumbers_list = new ArrayList<>();
            for (int i = 0; i < getPhonenumbers().size(); i++) {
                if (getPhonenumbers().get(i) != null) {
                    PhoneNumbers Phonenumbers_temp = getPhonenumbers().get(i).toNativeObject();
                    Phonenumbers_list.add(Phonenumbers_temp);
                }
            }
            obj.setPhonenumbers(Phonenumbers_list);
        }
        // The same rule applies to e-mail addresses; null or empty sets nothing on the native
        // object.
        if (getEmailaddresses() != null && getEmailaddresses().size() > 0) {
            ArrayList<EmailAddresses> Emailaddresses_list = new ArrayList<>();
            for (int i = 0; i < getEmailaddresses().size(); i++) {
                if (getEmailaddresses().get(i) != null) {
                    EmailAddresses Emailaddresses_temp = getEmailaddresses().get(i).toNativeObject();
                    Emailaddresses_list.add(Emailaddresses_temp);
                }
            }
            obj.setEmailaddresses(Emailaddresses_list);
        }
        // Unlike the bean lists, both string lists go across with no null or empty check, so
        // whatever list the bean holds reaches the native setters as it is.
        obj.setAddresses(getAddresses());
        obj.setSMSnumbers(getSMSnumbers());
    }
}
