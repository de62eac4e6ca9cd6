package com.ixvonix.lib;

/**
 * Why a download failed; code is the number stored with a download row and read back by
 * Logger2.errorFromCode.
 */
public enum DownloadErrorType {
    UNKNOWN(-1),
    NONE(0),
    FILE_NOT_CREATED(1),
    CONNECTION_TIMED_OUT(2),
    UNKNOWN_HOST(3),
    HTTP_NOT_FOUND(4),
    WRITE_PERMISSION_DENIED(5),
    NO_STORAGE_SPACE(6),
    NO_NETWORK_CONNECTION(7),
    EMPTY_RESPONSE_FROM_SERVER(8),
    REQUEST_ALREADY_EXIST(9),
    DOWNLOAD_NOT_FOUND(10),
    FETCH_DATABASE_ERROR(11),
    REQUEST_WITH_ID_ALREADY_EXIST(13),
    REQUEST_NOT_SUCCESSFUL(15),
    UNKNOWN_IO_ERROR(16),
    FILE_NOT_FOUND(17),
    FETCH_FILE_SERVER_URL_INVALID(19),
    INVALID_CONTENT_HASH(20),
    FAILED_TO_UPDATE_REQUEST(21),
    FAILED_TO_ADD_COMPLETED_DOWNLOAD(22),
    FETCH_FILE_SERVER_INVALID_RESPONSE(23),
    REQUEST_DOES_NOT_EXIST(24),
    ENQUEUE_NOT_SUCCESSFUL(25),
    COMPLETED_NOT_ADDED_SUCCESSFULLY(26),
    ENQUEUED_REQUESTS_ARE_NOT_DISTINCT(27),
    FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE(28),
    FAILED_TO_RENAME_FILE(29),
    FILE_ALLOCATION_FAILED(30),
    HTTP_CONNECTION_NOT_ALLOWED(31);

    public final int code;
    /** The exception behind this error, when one is known (set where the error is reported). */
    public Throwable throwable;

    DownloadErrorType(int code) {
        this.code = code;
    }

    /**
     * The error an exception's message names: an enqueue of requests that share a key
     * ("request_list_not_distinct") is ENQUEUED_REQUESTS_ARE_NOT_DISTINCT; any other message is
     * UNKNOWN.
     */
    public static DownloadErrorType fromMessage(String message) {
        if ("request_list_not_distinct".equals(message)) {
            return ENQUEUED_REQUESTS_ARE_NOT_DISTINCT;
        }
        return UNKNOWN;
    }
}
