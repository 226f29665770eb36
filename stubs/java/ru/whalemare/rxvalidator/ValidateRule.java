// Stand-in for the RxValidator library (no registry serves it): one check of a text field.
package ru.whalemare.rxvalidator;

public interface ValidateRule {
    boolean validate(String data);

    String errorMessage();
}
