package net.dorrilin.common;

/** The screen that shows a student's class (extras class, fromAlert, accountID). */
public class AccountClass extends PLActivity {
}
