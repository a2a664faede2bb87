/*
 * Mirrors a native class-details object as two lists of beans, one of classes and one of terms,
 * and converts between the two forms. The constructor wraps each native element in a ClassesBean
 * or TermsBean in source order; toNativeObject builds a new ClassDetails and fills it through
 * convertToNativeObject, which converts each non-null element bean back. Setters and getters share
 * the list objects directly, so a change made through either reaches the next conversion.
 */
package com.melnofen.mobile.shared.model.profile.bean;

import com.melnofen.mobile.shared.model.profile.ClassDetails;
import com.melnofen.mobile.shared.model.profile.Classes;
import com.melnofen.mobile.shared.model.profile.Terms;

import java.util.ArrayList;

/**
 * The ClassDetails bean object.
 */
public class ClassDetailsBean {
    /**
     * Initialised to an empty list so a default-constructed bean has no nulls to guard against.
     */
    private ArrayList<ClassesBean> classes = new ArrayList<>();
    private ArrayList<TermsBean> terms = new ArrayList<>();

    /**
     * ClassDetailsBean constructor.
     */
    public ClassDetailsBean() {}

    /**
     * ClassDetailsBean constructor.
     *
     * @param obj ClassDetails object
     */
    public ClassDetailsBean(ClassDetails obj) {
        // Returning early on a null or null-marked source leaves both lists empty.
        if (obj == null || obj.isNull()) return;
        // Each collection is copied only when it exists and is not null-marked.
        if(obj.GetClasses() != null && !obj.GetClasses().isNull()){
            for (Classes classes_element : obj.getClasses()) {
                ClassesBean classes_elementBean = new ClassesBean(classes_element);
                classes.add(classes_elementBean);
            }
        }
        if(obj.GetTerms() != null && !obj.GetTerms().isNull()){
            for (Terms terms_element : obj.getTerms()) {
                TermsBean terms_elementBean = new TermsBean(terms_element);
                terms.add(terms_elementBean);
            }
        }
    }

    /**
     * Keeps a reference to the given list, not a copy; null is allowed and only means conversion
     * sets no classes.
     */
    public void setClasses(ArrayList<ClassesBean> classes) {
        this.classes = classes;
    }

    public ArrayList<ClassesBean> getClasses() {
        return this.classes;
    }

    public void setTerms(ArrayList<TermsBean> terms) {
        this.terms = terms;
    }

    public ArrayList<TermsBean> getTerms() {
        return this.terms;
    }

    /**
     * Convert this bean to ClassDetails native object.
     *
     * @return ClassDetails object
     */
    public ClassDetails toNativeObject() {
        ClassDetails obj = new ClassDetails();
        convertToNativeObject(obj);
        return obj;
    }

    /**
     * Convert this bean object to ClassDetails object
     *
     * @param obj ClassDetails object
     */
    protected void convertToNativeObject(ClassDetails obj) {
        // Conversion runs only for a non-empty list; a list of [a, null, b] produces two native
        // classes, skipping the null slot.
        if (getClasses() != null && getClasses().size() > 0) {
            ArrayList<Classes> classes_list = new ArrayList<>();
            for (int i = 0; i < getClasses().size(); i++) {
                if (getClasses().get(i) != null) {
                    Classes classes_temp = getClasses().get(i).toNativeObject();
                    classes_list.add(classes_temp);
                }
            }
            obj.setClasses(classes_list);
        }
        // Same rule for terms: null or empty sets nothing on the native object, and null entries
        // are skipped.
        if (getTerms() != null && getTerms().size() > 0) {
            ArrayList<Terms> terms_list = new ArrayList<>();
            for (int i = 0; i < getTerms().size(); i++) {
                if (getTerms().get(i) != null) {
                    Terms terms_temp = getTerms().get(i).toNativeObject();
                    terms_list.add(terms_temp);
                }
            }
            obj.setTerms(terms_list);
        }
    }
}
