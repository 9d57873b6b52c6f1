package com.callelia.ezlink.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of a quiz game. GamePlay shuffles the list in place.
 */
public class KDVCPObject {
    private final List<Question> questions;

    public KDVCPObject(List<Question> questions) {
        this.questions = new ArrayList<>(questions);
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
