package net.dorrilin.common;

/** The screen that shows an organization (extras org, directoryID). */
public class OrganizationInfo extends PLActivity {
}
