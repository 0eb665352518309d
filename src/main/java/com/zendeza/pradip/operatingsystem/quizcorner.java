/*
 * Runs a four-choice quiz over a range of question rows that the caller passes as the "start" and
 * "end" extras. onCreate opens the database through OsDataAltDbHelper, loads all rows, and moves
 * the cursor to the first question of the range. The cursor position marks the current question,
 * and selectedOption holds the cursor column of the chosen answer. The next button checks the
 * answer, steps forward, and after the last question saves the score under "Score" in "MyPref" and
 * opens quizinst with it.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.moreapps.OsDataAltDbHelper;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

public class quizcorner extends AppCompatActivity {

    /**
     * Used as a 1-based row position when placing the cursor.
     */
    public int startIndex;
    /**
     * Compared with the _id column to find the last question, and used to work out totalQuestions.
     */
    public int endIndex;
    public TextView titleText;
    public Cursor cursor=null;
    public OsDataAltDbHelper dbHelper;
    /**
     * Counts the questions shown so far, starting at 1.
     */
    public int questionNumber=1;
    /**
     * Set to endIndex - startIndex + 1, so the range 999..1014 gives 16.
     */
    public int totalQuestions;
    /**
     * Counts correct answers and is the value saved to preferences and handed to quizinst.
     */
    public int score=0;
    // 10 means no option selected; otherwise the cursor column of the chosen option
    public int selectedOption=10;


    /**
     * The four option buttons show cursor columns 2 to 5.
     */
    public Button option1Button,option2Button,option3Button,option4Button,showDataButton;
    public TextView questionText,totalText;



    /**
     * Shows a dialog with column 6 (the answer text) and column 8 (the explanation) of the current
     * row. The View parameter is the signature click handlers use.
     */
    public void ans(View v)
    {
        String ex=cursor.getString(6);
        String exp=cursor.getString(8);

        AlertDialog.Builder alertBuilder=new AlertDialog.Builder(this);
        View view=getLayoutInflater().inflate(R.layout.answerdailoug, null);
        TextView explanation=(TextView)view.findViewById(R.id.oktext);
        explanation.setText(ex);
        TextView expText=(TextView)view.findViewById(R.id.explanation);
        expText.setText(exp);



        alertBuilder.setView(view);
        AlertDialog alertDialog=alertBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        finishFromChild(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizcorner);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow is shown only when an action bar exists.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Qbjective Zone");




        // Without extras, both indexes stay 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            startIndex= extras.getInt("start");
            endIndex= extras.getInt("end");

        }
        String catTitle=extras.getString("cattitle");
        titleText=(TextView)findViewById(R.id.queTitle1);
        titleText.setText(catTitle);




        // This helper gets the activity itself as its context.
        dbHelper = new OsDataAltDbHelper(this);
        try {
            dbHelper.checkDatabase();
        } catch (IOException ioe) {
            throw new Error("unable to database");
        }
        try {
            dbHelper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (IOException e) {
            e.printStackTrace();
        }


        // For the range 1015..1034 this gives 20.
        totalQuestions = endIndex - startIndex+1;


        option1Button=(Button)findViewById(R.id.op11);
        option2Button=(Button)findViewById(R.id.op21);
        option3Button=(Button)findViewById(R.id.op31);
        option4Button=(Button)findViewById(R.id.op41);
        showDataButton=(Button)findViewById(R.id.showdata1);

        questionText=(TextView)findViewById(R.id.quetxt1);
        totalText=(TextView)findViewById(R.id.quetotal1);



        String orderBy = OsDataAltDbHelper.osQuestTable;

        // All rows are loaded, and the question range is picked by cursor position.
        cursor = dbHelper.queryAll();


        // Turns the 1-based start into a 0-based position: start 999 becomes position 998.
        cursor.moveToPosition(startIndex-1);

        // Must come after the cursor is placed, because it reads the current row.
        showQuestion();


        option1Button.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 // The value 2 is the column of the first option's
                                                 // text, so the next button can pass it straight to
                                                 // getString. The chosen button is highlighted and
                                                 // the other three are reset.
                                                 selectedOption=2;
                                                 option1Button.setBackgroundColor(Color.parseColor("#42b6f4"));
                                                 option2Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                                 option3Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                                 option4Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                             }
                                         });

        option2Button.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 // Column 3 holds the second option.
                                                 selectedOption=3;
                                                 option2Button.setBackgroundColor(Color.parseColor("#42b6f4"));
                                                 option1Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                                 option3Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                                 option4Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                             }
                                         });

        option3Button.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 // Column 4 holds the third option.
                                                 selectedOption=4;
                                                 option3Button.setBackgroundColor(Color.parseColor("#42b6f4"));
                                                 option1Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                                 option2Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                                 option4Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                             }
                                         });

        option4Button.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 // Column 5 holds the fourth option.
                                                 selectedOption=5;
                                                 option4Button.setBackgroundColor(Color.parseColor("#42b6f4"));
                                                 option1Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                                 option2Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                                 option3Button.setBackgroundColor(Color.parseColor("#7742f4"));
                                             }
                                         });

        questionNumber=1;
        totalText.setTextColor(Color.parseColor("#FF6C00"));


showDataButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {

        // Resets all four options to the drawable background, removing the highlight before the
        // answer is checked.
        option1Button.setBackgroundResource(R.drawable.quizcornner);option2Button.setBackgroundResource(R.drawable.quizcornner);option3Button.setBackgroundResource(R.drawable.quizcornner);option4Button.setBackgroundResource(R.drawable.quizcornner);

        // The value 10 means nothing is picked: only a message is shown, and no state changes.
        if(selectedOption==10)
        {
            Snackbar.make(view, "Select any option before moving to next", Snackbar.LENGTH_SHORT)
                    .setAction("Action", null).show();
        }
        else {

            // Despite its name, this is the text of the option the user chose. Column 6 holds the
            // answer text, and the two are compared ignoring case.
            String correctAnswer=cursor.getString(selectedOption);
            String correctAnswerStr=cursor.getString(6);


            if(correctAnswer.equalsIgnoreCase(correctAnswerStr))
            {



                score++;



                // The running score is saved after each correct answer, using commit, which writes
                // before returning.
                SharedPreferences pref=getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor edit=pref.edit();
                edit.putInt("Score", score);
                edit.commit();

                // Cleared before moving on, so the next question needs a new pick.
                selectedOption=10;




                // Moves to the next row and shows it.
                advanceCursor();


                // With 16 questions, the quiz ends when questionNumber is already 16 as the 16th
                // answer is checked.
                if (questionNumber < totalQuestions) {

                    questionNumber++;

                    totalText.setText("" + questionNumber + "/" + totalQuestions);

                } else {
                    totalText.setText("" + questionNumber + "/" + totalQuestions);
                    // finish() does not stop this method, so the intent below is still built and
                    // started.
                    finish();

                    Intent intent=new Intent(quizcorner.this,quizinst.class);
                    intent.putExtra("scorelevel",score);
                    startActivity(intent);
                }



            }
            else
            {

                // A wrong answer follows the same steps without adding to the score.
                selectedOption=10;

                advanceCursor();


                if (questionNumber < totalQuestions) {

                    questionNumber++;

                    totalText.setText("" + questionNumber + "/" + totalQuestions);

                } else {
                    totalText.setText("" + questionNumber + "/" + totalQuestions);
                    finish();
                    // Stores the score here too, so a quiz with no right answer replaces the last
                    // quiz's score with 0.
                    getSharedPreferences("MyPref", MODE_PRIVATE).edit().putInt("Score", score).commit();
                    Intent intent=new Intent(quizcorner.this,quizinst.class);
                    intent.putExtra("scorelevel",score);
                    startActivity(intent);
                }



            }
        }




    }
});
    }

    @Override
    protected void onDestroy() {
        // The cursor is closed before its helper.
        cursor.close();
        dbHelper.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, closes the quiz.
        finish();

        return super.onOptionsItemSelected(item);
    }
    /**
     * Column 1 holds the question text and columns 2 to 5 hold the options, in button order.
     */
    public void showQuestion() {
        String q = cursor.getString(1);
        String op1 = cursor.getString(2);
        String op2 = cursor.getString(3);
        String op3 = cursor.getString(4);
        String op4 = cursor.getString(5);


        questionText.setText(q);
        option1Button.setText(op1);
        option2Button.setText(op2);
        option3Button.setText(op3);
        option4Button.setText(op4);


    }

    // moves to the next row unless the last question of the range is shown
    public void advanceCursor() {
        // The Long is unboxed and compared numerically with endIndex. When the current row's _id
        // equals endIndex, the cursor stays put and showQuestion shows the same row again.
        Long currentId = cursor.getLong(cursor.getColumnIndex("_id"));

        if (currentId != endIndex) {
            cursor.moveToNext();


        }
        showQuestion();
    }

}
