/*
 * Names kinds of ZIP header records and markers as plain constants; the enum carries no signature
 * values itself.
 */
package zip.header;

public enum HeaderSignature {
    LOCAL_FILE_HEADER,
    EXTRA_DATA_RECORD,
    CENTRAL_DIRECTORY,
    END_OF_CENTRAL_DIRECTORY,
    TEMPORARY_SPANNING_MARKER,
    DIGITAL_SIGNATURE,
    ARCEXTDATREC,
    SPLIT_ZIP,
    ZIP64_END_CENTRAL_DIRECTORY_LOCATOR,
    ZIP64_END_CENTRAL_DIRECTORY_RECORD,
    ZIP64_EXTRA_FIELD_SIGNATURE,
    AES_EXTRA_DATA_RECORD
}
