// Stand-in for AwesomeValidation's ValidationStyle (com.basgeekball:awesome-validation, not served).
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    BASIC, COLORATION, UNDERLABEL, TEXT_INPUT_LAYOUT
}
