/*
 * String constants shared across the app: JSON field names for records fetched from the server,
 * keys for notes and exam data, and one endpoint address. JobsActivity reads TAG_JSON_ARRAY and
 * URL_GET_ALL_JOBS from here.
 */
package com.NorveLio.HanumanChalisaOriya;

public class Config {

    public static final String EMP_ID = "emp_id";
    public static final String KEY_QUESTION = "question";


    /**
     * JobsActivity looks up the response's records under this name. A body without it throws
     * JSONException, which is caught, so the list stays empty.
     */
    public static final String TAG_JSON_ARRAY = "result";
    public static final String TAG_ID = "id";
    public static final String TAG_QUESTION = "question";
    public static final String TAG_OPTION_A = "optionA";
    public static final String TAG_OPTION_B = "optionB";
    public static final String TAG_OPTION_C = "optionC";
    public static final String TAG_OPTION_D = "optionD";
    public static final String TAG_ANSWER = "answer";
    public static final String TAG_CATEGORY = "category";
    public static final String TAG_SUB_CATEGORY = "sub_category";
    public static final String TAG_SET = "set";
    public static final String TAG_EXPLANATION = "explanations";
    public static final String TAG_DESC = "desc";
    public static final String TAG_TITLE = "title";

    //JSON URL
    public static final String URL_GET_ALL_JOBS = "http://apps-host.example/getAllLatestKannadaOnline.php";

    //TagsForNotes
    public static final String KEY_NOTES_DESC = "desc";
    public static final String KEY_NOTES_ID = "id";

    /**
     * The notes sub-category key is "sub_category". The exam sub-category key below holds "set",
     * the same string as KEY_NOTES_SET, so the two groups do not map field for field.
     */
    public static final String KEY_NOTES_SUB_CATEGORY = "sub_category";
    public static final String KEY_NOTES_TITLE = "title";
    public static final String KEY_NOTES_SET = "set";
    public static final String KEY_NOTES_CATEGORY = "category";

    //TagsForExams
    public static final String KEY_SUB_CATEGORY = "set";
    public static final String KEY_CATEGORY = "category";



    /**
     * Each KEY_ constant here has the same string as its TAG_ counterpart above, so either name
     * reads the same JSON field.
     */
    public static final String KEY_ID ="id";
    public static final String KEY_OPTION_A = "optionA";
    public static final String KEY_OPTION_B = "optionB";
    public static final String KEY_OPTION_C = "optionC";
    public static final String KEY_OPTION_D = "optionD";
    public static final String KEY_ANSWER = "answer";
    public static final String KEY_EXPLANATION = "explanations";

    /**
     * JobsActivity reads these record fields as literals: subject becomes the row text, while
     * subject_code and desc go to the details screen.
     */
    public static final String TAG_SUBJECT = "subject";
    public static final String TAG_SUBJECT_CODE = "subject_code";
    //JSON Object
    public static final String TAG_BRANCH = "branch";
    /**
     * org.json keys are case-sensitive, so these match only fields spelled exactly "Semester" and
     * "FileType".
     */
    public static final String TAG_SEMESTER = "Semester";
    public static final String TAG_FILE_TYPE = "FileType";

}
