/*
 * Lets a user enter a question with two options, pick optional question and answer images, and
 * store them in Firebase under an "uploads" path. onActivityResult shows each pick with Glide and
 * keeps selectedImages holding the current question and answer URIs. The upload click resets
 * uploadCount and pendingUris, then starts a Storage upload for each selected image, each with its
 * own listeners. A database record is written directly only when neither image has been picked.
 */
package com.zendeza.pradip.operatingsystem;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.moreapps.TopicUploadSuccessListener;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import java.util.ArrayList;

/**
 * Same fields and flow as the MCQ screen, with two options instead of six.
 */
public class uploadtopics extends AppCompatActivity {

    //Views
    public EditText questionText , option1Text , option2Text ;
    public ImageView questionImageView;
    public ImageView answerImageView;
    public Uri questionImageUri ;
    public Uri answerImageUri;
    /**
     * One entry per image slot with a pick, in the order the picks were made. Re-picking a slot
     * moves that slot to the end.
     */
    public ArrayList<Uri> selectedImages = new ArrayList<>();
    public Button  questionImageButton;
    public Button  answerImageButton;
    public Button  uploadButton;
    public Button  onlineContentButton;
    public ProgressBar progressBar;

    //a constant request code
    private static final  int PICK_QUESTION_IMAGE_REQUEST=1;
    /**
     * Lets onActivityResult tell the answer picker's result from the question picker's.
     */
    private static final  int PICK_ANSWER_IMAGE_REQUEST=2;

    //Firebase Stuff
    public StorageReference storageReference;
    public DatabaseReference databaseReference;

    //current upload task
    public StorageTask uploadTask;


    /**
     * Set back to zero on each accepted upload click. Nothing here increments it.
     */
    public int uploadCount=0;

    /**
     * Emptied on each accepted upload click. Nothing here adds to it.
     */
    public ArrayList<Uri> pendingUris = new ArrayList<>();

    //topicname and subjetname
    public String topicName;
    /**
     * Neither name is assigned in this class, yet both are copied into the text-only record.
     */
    public String subjectName;


    //opens a file chooser for the question image
    public static void openQuestionImage(uploadtopics activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The result returns to onActivityResult under request code 1.
        activity.startActivityForResult(intent, PICK_QUESTION_IMAGE_REQUEST);
    }

    //opens a file chooser for the answer image
    public static void openAnsImage(uploadtopics activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The result returns to onActivityResult under request code 2.
        activity.startActivityForResult(intent, PICK_ANSWER_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);

        //for question image
        if(requestCode== PICK_QUESTION_IMAGE_REQUEST && resultCode==RESULT_OK && data!=null && data.getData()!=null){
            // A new pick replaces the earlier one in the upload list.
            selectedImages.remove(questionImageUri);
            // Taken only after removing the previous URI, so a re-pick replaces the old entry
            // instead of adding a second one.
            questionImageUri = data.getData();
            Glide.with(this).load(questionImageUri).into(questionImageView);
            // Added last, after the other slot's entry.
            selectedImages.add(questionImageUri);
        }
        //for answer image
        if(requestCode== PICK_ANSWER_IMAGE_REQUEST && resultCode==RESULT_OK && data!=null && data.getData()!=null){
            // A new pick replaces the earlier one in the upload list.
            selectedImages.remove(answerImageUri);
            answerImageUri = data.getData();
            Glide.with(this).load(answerImageUri).into(answerImageView);
            selectedImages.add(answerImageUri);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view lookups, which search this layout.
        setContentView(R.layout.activity_uploadtopics);
        //Initialise Views
        questionText = (EditText)findViewById(R.id.editText1);
        option1Text = (EditText)findViewById(R.id.tvfans1);
        option2Text = (EditText)findViewById(R.id.tvfans2);
        questionImageView = (ImageView)findViewById(R.id.imageViewque);
        answerImageView = (ImageView)findViewById(R.id.ivfanswer);
        questionImageButton = (Button)findViewById(R.id.btnqimage);
        answerImageButton = (Button)findViewById(R.id.btnfansimage);
        uploadButton = (Button)findViewById(R.id.btnupload);
        onlineContentButton = (Button)findViewById(R.id.btnOnlineContent);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);

        //Initialising Firebase Stuff
        storageReference = FirebaseStorage.getInstance().getReference("uploads");
        // Storage files and database records share the path name "uploads".
        databaseReference = FirebaseDatabase.getInstance().getReference("uploads");

        questionImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //calling function to open file chooser for question image
                uploadtopics.openQuestionImage(uploadtopics.this);
            }
        });

        answerImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //calling fucntion to open file chooser for answer image
                uploadtopics.openAnsImage(uploadtopics.this);

            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //calling function to uplpad file
                if (uploadTask != null && (uploadTask.currentState & ~0x1d0) != 0) {
                    // Shown when the most recently started task's currentState, masked with
                    // ~0x1d0, is non-zero. Only the last image's task is checked, because each
                    // loop pass overwrites uploadTask.
                    Toast.makeText(uploadtopics.this, "Upload in progress", Toast.LENGTH_SHORT).show();
                } else {
                    // Each upload counts its own finished images and URLs from zero.
                    uploadCount = 0;
                    pendingUris.clear();
                    // Uploads are started back to back without waiting for each other. The index i
                    // keeps file names distinct even when two start in the same millisecond.
                    for (int i = 0; i < selectedImages.size(); i++) {
                        Uri uri = selectedImages.get(i);
                        // Named from the current millisecond, the image's index in this upload and
                        // the extension mapped from the content type, e.g. 1712_0.jpg for
                        // image/jpeg. A missing extension leaves ".null" at the end.
                        StorageReference fileReference = storageReference
                                .child(System.currentTimeMillis() + "_" + i + "." + MimeTypeMap.getSingleton()
                                        .getExtensionFromMimeType(getContentResolver().getType(uri)));

                        // upload topic
                        uploadTask = fileReference.putFile(uri);

                        // Failures go to a ToastErrorListener built with this activity, and
                        // successes go to a TopicUploadSuccessListener that also gets the image's
                        // URI.
                        uploadTask.addOnFailureListener(new app.moreapps.ToastErrorListener(uploadtopics.this));
                        uploadTask.addOnSuccessListener(new TopicUploadSuccessListener(uploadtopics.this, uri));
                    }
                    //entry for problem without image
                    if (answerImageUri == null && questionImageUri==null) {
                        // The pushed key is generated locally and becomes both the record's path
                        // and one of its fields.
                        String uploadId = databaseReference.push().getKey();
                        // Leads with 1, then the question, two options, topic, subject and key.
                        Upload upload
                                = new Upload(1,questionText.getText().toString(), option1Text.getText().toString(), option2Text.getText().toString(), topicName, subjectName, uploadId
                        );
                        // Displayed before setValue runs, regardless of the write's result.
                        Toast.makeText(uploadtopics.this, "Data Uploaded sucessfully", Toast.LENGTH_LONG).show();
                        databaseReference.child(uploadId).setValue(upload);
                    }

                }
            }
            }
        );

        onlineContentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts contentlist, leaving this screen on the back stack.
                Intent intent = new Intent(getApplicationContext(), contentlist.class);
                startActivity(intent);
            }
        });
    }
}
