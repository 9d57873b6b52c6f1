/*
 * Unit tests for GamePlay's question order, round counter and win and loss rules, run on plain
 * Question objects without Android.
 */
package com.callelia.ezlink.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

public class GamePlayTest {

    /**
     * The i-th question gets answer i. Question does not override equals, so the sets below match
     * only if the same objects come back.
     */
    private static List<Question> questions(int count) {
        List<Question> questions = new ArrayList<>();
        for (int i = 0; i < count; i++)
            questions.add(new Question(i));
        return questions;
    }

    @Test
    public void questionsComeInAShuffledOrder() {
        List<Question> original = questions(12);
        GamePlay game = new GamePlay(new KDVCPObject(original));

        // Would fail if the shuffle kept the starting order, which is one of 12! = 479,001,600
        // orders.
        assertNotEquals(original, game.getQuestions());
        assertEquals(new HashSet<>(original), new HashSet<>(game.getQuestions()));
        assertSame(game.getQuestions().get(0), game.getCurrentQuestion());
    }

    @Test
    public void nextAdvancesTheRoundAndSkipMovesTheQuestionToTheEnd() {
        GamePlay game = new GamePlay(new KDVCPObject(questions(3)));
        List<Question> order = new ArrayList<>(game.getQuestions());

        // Starting from [a, b, c], skip gives b without changing the round. Two nexts reach c at
        // round 1 and then a, the skipped question, and one more next throws. With a single
        // question, skip keeps it current.
        game.skipQuestion();
        assertSame(order.get(1), game.getCurrentQuestion());
        assertEquals(0, game.getRound());
        game.getNextQuestion();
        assertSame(order.get(2), game.getCurrentQuestion());
        assertEquals(1, game.getRound());
        game.getNextQuestion();
        assertSame(order.get(0), game.getCurrentQuestion());
        assertTrue(game.isValidAnswer(order.get(0).getAnswer()));
        assertFalse(game.isValidAnswer(order.get(0).getAnswer() + 1));
        assertThrows(NoSuchElementException.class, game::getNextQuestion);

        GamePlay single = new GamePlay(new KDVCPObject(questions(1)));
        Question only = single.getCurrentQuestion();
        single.skipQuestion();
        assertSame(only, single.getCurrentQuestion());
    }

    @Test
    public void twoWrongAnswersEndTheGameAndThreeRightOnesWinIt() {
        GamePlay game = new GamePlay(new KDVCPObject(questions(6)));
        // Three correct answers win even after one wrong one. The second wrong answer ends the
        // game, which then no longer counts as won.
        game.incrementCorrect();
        game.incrementCorrect();
        game.incrementIncorrect();
        assertFalse(game.isGameWon());
        game.incrementCorrect();
        assertTrue(game.isGameWon());

        game.incrementIncorrect();
        assertTrue(game.isGameOver());
        assertFalse(game.isGameWon());
        // Once the game is over, next and skip change neither the current question nor the round,
        // which stays 0.
        Question current = game.getCurrentQuestion();
        game.getNextQuestion();
        game.skipQuestion();
        assertSame(current, game.getCurrentQuestion());
        assertEquals(0, game.getRound());
    }
}
