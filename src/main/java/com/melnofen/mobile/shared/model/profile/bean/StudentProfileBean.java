/*
 * Mirrors a StudentProfile record in plain Java fields and converts the whole tree back: its
 * flags, names, id, string lists, and nested organisations, library entries, relationships and
 * delivery addresses. The record-taking constructor reads fields in declaration order, unwrapping
 * StringWrapper lists into strings. It hands nested records to ProfileOrganizationsBean,
 * LibraryInfoBean, StudentRelationShipsBean and DeliveryAddressesBean. convertToNativeObject walks
 * the same fields and calls each nested bean's toNativeObject, so a change to any nested
 * conversion flows through here. List fields start empty and the two single nested beans start
 * null; that null is what the reverse step checks.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.LibraryInfo;
import com.melnofen.mobile.shared.model.profile.ProfileOrganizations;
import com.melnofen.mobile.shared.model.profile.StudentProfile;
import com.melnofen.mobile.shared.utils.StringWrapper;

import java.util.ArrayList;
import java.util.Iterator;

public class StudentProfileBean {

    private boolean missingAssignmentsEnabled;
    /**
     * Starts empty so a record without organisations still yields a list, though
     * convertToNativeObject treats an empty list as nothing to write.
     */
    private ArrayList<ProfileOrganizationsBean> organizations = new ArrayList<ProfileOrganizationsBean>();
    private String name;
    private String firstName;
    private ArrayList<String> studentIDs = new ArrayList<String>();
    private String lastName;
    private boolean standardsBasedGrades;
    /**
     * Null until the record supplies relationships that are non-null and not isNull; while null,
     * convertToNativeObject skips SetRelationships.
     */
    private StudentRelationShipsBean relationships;
    private boolean canViewAttendance;
    private ArrayList<LibraryInfoBean> libraryInfo = new ArrayList<LibraryInfoBean>();
    private boolean upcomingAssignmentsEnabled;
    private boolean canViewAssignments;
    private boolean canViewClasses;
    private String profilePicURL;
    private ArrayList<String> directoryUrls = new ArrayList<String>();
    private ArrayList<String> sections = new ArrayList<String>();
    private long id;
    private boolean canEditProfilePicture;
    /**
     * Remains null when the record has no delivery addresses or they report isNull. In that case
     * convertToNativeObject writes none back.
     */
    private DeliveryAddressesBean deliveryAddresses;

    public StudentProfileBean(){

    };

    public StudentProfileBean(StudentProfile instance)
    {
        //No need to handle the null object
        if(instance == null || instance.isNull())
        {
            // A null or isNull record returns here, with every flag false, the id 0, the strings
            // null, the four lists empty and both nested beans null.
            return;
        }


        this.missingAssignmentsEnabled = instance.GetMissingAssignmentsEnabled();


        // Each organisation record becomes its own ProfileOrganizationsBean in iteration order. A
        // list that is null or reports isNull is not read.
        if(instance.GetOrganizations() != null && !instance.GetOrganizations().isNull() ) {
            Iterator<ProfileOrganizations> iter = instance.getOrganizations().iterator();
            while(iter.hasNext()) {
                 ProfileOrganizationsBean wrapper = new ProfileOrganizationsBean(iter.next());
                this.organizations.add(wrapper);
            }
        }



        this.name = instance.GetName();


        this.firstName = instance.GetFirstName();


        //get the string list

        if(instance.GetStudentIDs() != null && !instance.GetStudentIDs().isNull() ) {
            // Student ids come wrapped in StringWrapper and are copied out as new strings,
            // preserving their order.
            Iterator<StringWrapper> iter = instance.getStudentIDs().iterator();
            while(iter.hasNext()) {
                String studentID = new String((iter.next()).GetString());
                this.studentIDs.add(studentID);
            }
        }

        this.lastName = instance.GetLastName();


        this.standardsBasedGrades = instance.GetStandardsBasedGrades();


        // The nested relationships are converted only when present, which hands the whole
        // parents-or-guardians list to StudentRelationShipsBean.
        if(instance.GetRelationships() != null && !instance.GetRelationships().isNull() )
        {
            this.relationships = new StudentRelationShipsBean(instance.GetRelationships());
        }


        this.canViewAttendance = instance.GetCanViewAttendance();


        // Library entries follow the same pattern as organisations, with one LibraryInfoBean per
        // record.
        if(instance.GetLibraryInfo() != null && !instance.GetLibraryInfo().isNull() ) {
            Iterator<LibraryInfo> iter = instance.getLibraryInfo().iterator();
            while(iter.hasNext()) {
                 LibraryInfoBean wrapper = new LibraryInfoBean(iter.next());
                this.libraryInfo.add(wrapper);
            }
        }



        this.upcomingAssignmentsEnabled = instance.GetUpcomingAssignmentsEnabled();


        this.canViewAssignments = instance.GetCanViewAssignments();


        this.canViewClasses = instance.GetCanViewClasses();


        this.profilePicURL = instance.GetProfilePicURL();


        //get the string list

        if(instance.GetDirectoryUrls() != null && !instance.GetDirectoryUrls().isNull() ) {
            // Directory urls, and the sections below, are unwrapped the same way as student ids,
            // each into its own list.
            Iterator<StringWrapper> iter = instance.getDirectoryUrls().iterator();
            while(iter.hasNext()) {
                String directoryUrl = new String((iter.next()).GetString());
                this.directoryUrls.add(directoryUrl);
            }
        }



        //get the string list

        if(instance.GetSections() != null && !instance.GetSections().isNull() ) {
            Iterator<StringWrapper> iter = instance.getSections().iterator();
            while(iter.hasNext()) {
                String section = new String((iter.next()).GetString());
                this.sections.add(section);
            }
        }



        this.id = instance.GetId();


        this.canEditProfilePicture = instance.GetCanEditProfilePicture();


        // Delivery addresses are converted only when present and not isNull; otherwise the field
        // stays null.
        if(instance.GetDeliveryAddresses() != null && !instance.GetDeliveryAddresses().isNull() )
        {
            this.deliveryAddresses = new DeliveryAddressesBean(instance.GetDeliveryAddresses());
        }





    }

    public void setMissingAssignmentsEnabled( boolean missingAssignmentsEnabled ){

        this.missingAssignmentsEnabled = missingAssignmentsEnabled;
    }

    public boolean isMissingAssignmentsEnabled(){

        return this.missingAssignmentsEnabled;
    }

    public void setOrganizations( ArrayList<ProfileOrganizationsBean> organizations ){

        this.organizations = organizations;
    }

    /**
     * Returns the live list, so callers that add or remove beans change what a later
     * toNativeObject writes.
     */
    public ArrayList<ProfileOrganizationsBean> getOrganizations(){

        return this.organizations;
    }

    public void setName( String name ){

        this.name = name;
    }

    public String getName(){

        return this.name;
    }

    public void setFirstName( String firstName ){

        this.firstName = firstName;
    }

    public String getFirstName(){

        return this.firstName;
    }

    public void setStudentIDs( ArrayList<String> studentIDs ){

        this.studentIDs = studentIDs;
    }

    public ArrayList<String> getStudentIDs(){

        return this.studentIDs;
    }

    public void setLastName( String lastName ){

        this.lastName = lastName;
    }

    public String getLastName(){

        return this.lastName;
    }

    public void setStandardsBasedGrades( boolean standardsBasedGrades ){

        this.standardsBasedGrades = standardsBasedGrades;
    }

    public boolean isStandardsBasedGrades(){

        return this.standardsBasedGrades;
    }

    public void setRelationships( StudentRelationShipsBean relationships ){

        this.relationships = relationships;
    }

    public StudentRelationShipsBean getRelationships(){

        return this.relationships;
    }

    public void setCanViewAttendance( boolean canViewAttendance ){

        this.canViewAttendance = canViewAttendance;
    }

    public boolean isCanViewAttendance(){

        return this.canViewAttendance;
    }

    public void setLibraryInfo( ArrayList<LibraryInfoBean> libraryInfo ){

        this.libraryInfo = libraryInfo;
    }

    public ArrayList<LibraryInfoBean> getLibraryInfo(){

        return this.libraryInfo;
    }

    public void setUpcomingAssignmentsEnabled( boolean upcomingAssignmentsEnabled ){

        this.upcomingAssignmentsEnabled = upcomingAssignmentsEnabled;
    }

    public boolean isUpcomingAssignmentsEnabled(){

        return this.upcomingAssignmentsEnabled;
    }

    public void setCanViewAssignments( boolean canViewAssignments ){

        this.canViewAssignments = canViewAssignments;
    }

    public boolean isCanViewAssignments(){

        return this.canViewAssignments;
    }

    public void setCanViewClasses( boolean canViewClasses ){

        this.canViewClasses = canViewClasses;
    }

    public boolean isCanViewClasses(){

        return this.canViewClasses;
    }

    public void setProfilePicURL( String profilePicURL ){

        this.profilePicURL = profilePicURL;
    }

    public String getProfilePicURL(){

        return this.profilePicURL;
    }

    public void setDirectoryUrls( ArrayList<String> directoryUrls ){

        this.directoryUrls = directoryUrls;
    }

    public ArrayList<String> getDirectoryUrls(){

        return this.directoryUrls;
    }

    public void setSections( ArrayList<String> sections ){

        this.sections = sections;
    }

    public ArrayList<String> getSections(){

        return this.sections;
    }

    public void setId( long id ){

        this.id = id;
    }

    public long getId(){

        return this.id;
    }

    public void setCanEditProfilePicture( boolean canEditProfilePicture ){

        this.canEditProfilePicture = canEditProfilePicture;
    }

    public boolean isCanEditProfilePicture(){

        return this.canEditProfilePicture;
    }

    public void setDeliveryAddresses( DeliveryAddressesBean deliveryAddresses ){

        this.deliveryAddresses = deliveryAddresses;
    }

    public DeliveryAddressesBean getDeliveryAddresses(){

        return this.deliveryAddresses;
    }
    
    /**
     * Each call builds a new StudentProfile, but the three string lists are passed to it as this
     * bean's own list objects.
     */
    public StudentProfile toNativeObject(){

        StudentProfile object = new StudentProfile();
        this.convertToNativeObject(object);
       
        return object;
    }

    /**
     * Field order matches the constructor. Scalars are written unconditionally, strings only when
     * non-null, bean lists only when non-empty, and the string lists on every call.
     */
    protected void convertToNativeObject(StudentProfile object){

        object.SetMissingAssignmentsEnabled(this.isMissingAssignmentsEnabled());
        // Null entries inside the list are skipped, so five organisation beans with one null
        // produce four native records. An empty list leaves the native object's organisations
        // untouched.
        if(this.getOrganizations() != null && this.getOrganizations().size() > 0 )
        {
            ArrayList<ProfileOrganizations> organizations = new ArrayList<ProfileOrganizations>();
            for(int i = 0 ; i < this.getOrganizations().size() ; i++)
            {
                if(this.getOrganizations().get(i) != null)
                {
                    organizations.add(this.getOrganizations().get(i).toNativeObject());
                }
            }
            object.setOrganizations(organizations);
        }
        // Name, first name, last name and profile picture URL are each written only when non-null,
        // leaving the new record's own value otherwise.
        if(this.getName()!= null)
        {
            object.SetName(this.getName());
        }


        if(this.getFirstName()!= null)
        {
            object.SetFirstName(this.getFirstName());
        }


        // setStudentIDs is called even for an empty list, unlike the organisation and library
        // lists, which skip their setters when empty.
        object.setStudentIDs(this.getStudentIDs());

        if(this.getLastName()!= null)
        {
            object.SetLastName(this.getLastName());
        }


        object.SetStandardsBasedGrades(this.isStandardsBasedGrades());
        // Relationships are converted recursively through StudentRelationShipsBean, which in turn
        // converts each parent or guardian.
        if(this.getRelationships()!= null)
        {
            object.SetRelationships(this.getRelationships().toNativeObject());
        }


        object.SetCanViewAttendance(this.isCanViewAttendance());
        // Library entries follow the organisation rule: skipped when empty, null beans dropped,
        // order kept.
        if(this.getLibraryInfo() != null && this.getLibraryInfo().size() > 0 )
        {
            ArrayList<LibraryInfo> libraryInfo = new ArrayList<LibraryInfo>();
            for(int i = 0 ; i < this.getLibraryInfo().size() ; i++)
            {
                if(this.getLibraryInfo().get(i) != null)
                {
                    libraryInfo.add(this.getLibraryInfo().get(i).toNativeObject());
                }
            }
            object.setLibraryInfo(libraryInfo);
        }
        object.SetUpcomingAssignmentsEnabled(this.isUpcomingAssignmentsEnabled());
        object.SetCanViewAssignments(this.isCanViewAssignments());
        object.SetCanViewClasses(this.isCanViewClasses());
        if(this.getProfilePicURL()!= null)
        {
            object.SetProfilePicURL(this.getProfilePicURL());
        }


        // Directory urls and sections, like student ids, are passed through without an emptiness
        // check.
        object.setDirectoryUrls(this.getDirectoryUrls());

        object.setSections(this.getSections());

        // The id is copied as is, so a bean that was never filled sends id 0.
        object.SetId(this.getId());
        object.SetCanEditProfilePicture(this.isCanEditProfilePicture());
        // Delivery addresses are written only when the nested bean exists, so a bean built with
        // the no-argument constructor sends none.
        if(this.getDeliveryAddresses()!= null)
        {
            object.SetDeliveryAddresses(this.getDeliveryAddresses().toNativeObject());
        }


    }






}
