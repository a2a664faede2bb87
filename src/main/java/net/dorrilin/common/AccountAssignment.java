package net.dorrilin.common;

/** The screen that shows a student's assignment (extra assignment). */
public class AccountAssignment extends PLActivity {
}
