package ch.local.android;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Patterns and messages are parallel lists kept at equal length, because every add appends to
 * both.
 */
public class Validator {

    private List<String> regex;
    private List<String> messages;

    /**
     * Constructor
     *
     * @param regex   regular expression to validate against
     * @param message message reported when the regular expression does not match
     */
    public Validator(String regex, String message) {

        this.regex = new ArrayList<>();
        this.messages = new ArrayList<>();

        this.regex.add(regex);
        this.messages.add(message);
    }

    public void addRegex(String regex, String message) {
        this.regex.add(regex);
        this.messages.add(message);
    }

    /**
     * Initiate Validation
     */
    public void validate(String target, ValidatorListener validatorListener) {
        String errorMessage = null;

        // Passes as soon as any single pattern matches the whole target (Pattern.matches needs a
        // full match). Otherwise it reports the message of the first pattern that failed. Example:
        // for patterns A and B, a target failing A but matching B passes.
        for (int i = 0; i < regex.size(); i++) {
            // Validate
            if (Pattern.matches(regex.get(i), target)) {
                // With a null listener nothing is reported, and the loop simply runs to the end.
                if (null != validatorListener) {
                    validatorListener.onValidationSuccess();
                    return;
                }
            } else {
                if (null == errorMessage) {
                    errorMessage = messages.get(i);
                }
            }
        }

        if (null != validatorListener) {
            validatorListener.onValidationError(errorMessage);
        }
    }

    /**
     * Reports the result of a validation and the associated error message
     */
    public interface ValidatorListener {


        void onValidationSuccess();

        void onValidationError(String errorMessage);
    }

}
