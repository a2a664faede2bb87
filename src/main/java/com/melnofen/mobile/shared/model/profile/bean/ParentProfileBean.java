/*
 * Models a parent profile with nested relationships and delivery-address beans, a list of
 * organization beans, two string lists, name fields, two capability flags and an id, and converts
 * it to and from the native ParentProfile. The constructor builds nested beans only for present,
 * non-null-marked parts, wraps each organization, and unwraps section and directory-url wrappers
 * into Strings. toNativeObject creates a new ParentProfile and fills it through
 * convertToNativeObject, which converts nested beans recursively via their own toNativeObject.
 * Optional parts stay null or empty in the bean and are then skipped, while the flags and id are
 * always written.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.ParentProfile;
import com.melnofen.mobile.shared.model.profile.ProfileOrganizations;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;

/**
 * The ParentProfile bean object.
 */
public class ParentProfileBean {
    /**
     * Null unless the source had relationships; conversion skips it while null.
     */
    private RelationShipsBean relationships;
    /**
     * The organization list starts empty and is only appended to, so a missing source collection
     * leaves it empty rather than null.
     */
    private ArrayList<ProfileOrganizationsBean> organizations = new ArrayList<>();
    /**
     * Null unless the source had delivery addresses; when set, its own conversion rules apply to
     * its lists.
     */
    private DeliveryAddressesBean deliveryAddresses;
    private String firstName;
    /**
     * Sections and directory URLs hold plain Strings unwrapped from StringWrapper elements.
     */
    private ArrayList<String> sections = new ArrayList<>();
    private String lastName;
    private boolean canConfigureAlerts;
    private ArrayList<String> directoryUrls = new ArrayList<>();
    private boolean canEditProfilePicture;
    private long id;
    private String name;

    /**
     * ParentProfileBean constructor.
     */
    public ParentProfileBean() {}

    /**
     * ParentProfileBean constructor.
     *
     * @param obj ParentProfile object
     */
    public ParentProfileBean(ParentProfile obj) {
        // A null or null-marked source leaves nested beans null, lists empty, flags false and id
        // 0.
        if (obj == null || obj.isNull()) return;
        // The nested bean is built only when relationships are present and not null-marked.
        if(obj.GetRelationships() != null && !obj.GetRelationships().isNull()) { relationships = new RelationShipsBean(obj.GetRelationships()); }
        // Each organization becomes a ProfileOrganizationsBean in source order.
        if(obj.GetOrganizations() != null && !obj.GetOrganizations().isNull()){
            for (ProfileOrganizations organizations_element : obj.getOrganizations()) {
                ProfileOrganizationsBean organizations_elementBean = new ProfileOrganizationsBean(organizations_element);
                organizations.add(organizations_elementBean);
            }
        }
        // Delivery addresses follow the same present-and-not-null-marked rule as relationships.
        if(obj.GetDeliveryAddresses() != null && !obj.GetDeliveryAddresses().isNull()) { deliveryAddresses = new DeliveryAddressesBean(obj.GetDeliveryAddresses()); }
        firstName = obj.GetFirstName();
        // Each section wrapper's text is copied into a new String, keeping source order.
        if(obj.GetSections() != null && !obj.GetSections().isNull()) {
            for (StringWrapper sections_element : obj.getSections()) {
                String sections_elementStr = new String(sections_element.GetString());
                sections.add(sections_elementStr);
            }
        }
        lastName = obj.GetLastName();
        canConfigureAlerts = obj.GetCanConfigureAlerts();
        // Directory URLs are unwrapped the same way as sections.
        if(obj.GetDirectoryUrls() != null && !obj.GetDirectoryUrls().isNull()) {
            for (StringWrapper directoryUrls_element : obj.getDirectoryUrls()) {
                String directoryUrls_elementStr = new String(directoryUrls_element.GetString());
                directoryUrls.add(directoryUrls_elementStr);
            }
        }
        // Scalars are copied as returned; a null name from the source stays null in the bean.
        canEditProfilePicture = obj.GetCanEditProfilePicture();
        id = obj.GetId();
        name = obj.GetName();
    }

    /**
     * Setters store the given object or list by reference, so later changes by the caller show in
     * the next conversion.
     */
    public void setRelationships(RelationShipsBean relationships) {
        this.relationships = relationships;
    }

    public RelationShipsBean getRelationships() {
        return this.relationships;
    }

    public void setOrganizations(ArrayList<ProfileOrganizationsBean> organizations) {
        this.organizations = organizations;
    }

    public ArrayList<ProfileOrganizationsBean> getOrganizations() {
        return this.organizations;
    }

    public void setDeliveryAddresses(DeliveryAddressesBean deliveryAddresses) {
        this.deliveryAddresses = deliveryAddresses;
    }

    public DeliveryAddressesBean getDeliveryAddresses() {
        return this.deliveryAddresses;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setSections(ArrayList<String> sections) {
        this.sections = sections;
    }

    public ArrayList<String> getSections() {
        return this.sections;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setCanConfigureAlerts(boolean canConfigureAlerts) {
        this.canConfigureAlerts = canConfigureAlerts;
    }

    public boolean isCanConfigureAlerts() {
        return this.canConfigureAlerts;
    }

    public void setDirectoryUrls(ArrayList<String> directoryUrls) {
        this.directoryUrls = directoryUrls;
    }

    public ArrayList<String> getDirectoryUrls() {
        return this.directoryUrls;
    }

    public void setCanEditProfilePicture(boolean canEditProfilePicture) {
        this.canEditProfilePicture = canEditProfilePicture;
    }

    public boolean isCanEditProfilePicture() {
        return this.canEditProfilePicture;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Convert this bean to ParentProfile native object.
     *
     * @return ParentProfile object
     */
    public ParentProfile toNativeObject() {
        ParentProfile obj = new ParentProfile();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Convert this bean object to ParentProfile object
     *
     * @param obj ParentProfile object
     */
    protected void convertToNativeObject(ParentProfile obj) {
        // Nested beans convert through their own toNativeObject, and only when non-null.
        if (getRelationships() != null) obj.SetRelationships(getRelationships().toNativeObject());
        // Runs only for a non-empty list and drops null entries: [o, null, o2] gives two native
        // organizations.
        if (getOrganizations() != null && getOrganizations().size() > 0) {
            ArrayList<ProfileOrganizations> organizations_list = new ArrayList<>();
            for (int i = 0; i < getOrganizations().size(); i++) {
                if (getOrganizations().get(i) != null) {
                    ProfileOrganizations organizations_temp = getOrganizations().get(i).toNativeObject();
                    organizations_list.add(organizations_temp);
                }
            }
            obj.setOrganizations(organizations_list);
        }
        if (getDeliveryAddresses() != null) obj.SetDeliveryAddresses(getDeliveryAddresses().toNativeObject());
        // Strings are set only when non-null, leaving the native default in place otherwise.
        if (getFirstName() != null) obj.SetFirstName(getFirstName());
        // The string lists pass across with no null or empty check, unlike the organization list.
        obj.setSections(getSections());
        if (getLastName() != null) obj.SetLastName(getLastName());
        // Flags and id are written unconditionally, so a default bean sends false and 0.
        obj.SetCanConfigureAlerts(isCanConfigureAlerts());
        obj.setDirectoryUrls(getDirectoryUrls());
        obj.SetCanEditProfilePicture(isCanEditProfilePicture());
        obj.SetId(getId());
        if (getName() != null) obj.SetName(getName());
    }
}
