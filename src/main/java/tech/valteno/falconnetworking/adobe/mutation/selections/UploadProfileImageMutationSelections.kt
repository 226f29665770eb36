/*
 * Describes the selection tree of the profile-image upload. addProfileImage receives the whole
 * input object from the single operation variable input. It returns four nullable fields: three
 * strings and the Boolean success. resultSelections is declared before __root because __root
 * embeds it at initialization.
 */
package tech.valteno.falconnetworking.adobe.mutation.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import tech.valteno.falconnetworking.adobe.type.GraphQLBoolean
import tech.valteno.falconnetworking.adobe.type.GraphQLString
import tech.valteno.falconnetworking.adobe.type.ImageUploadOutput

 object UploadProfileImageMutationSelections {
 private val resultSelections: List<CompiledSelection> = listOf(
   CompiledField.Builder(
     name = "image_path",
     type = GraphQLString.type
   ).build(),
     CompiledField.Builder(
       name = "message",
       type = GraphQLString.type
     ).build(),
     CompiledField.Builder(
         name = "profile_image_s3_url",
         type = GraphQLString.type
     ).build(),
     CompiledField.Builder(
         name = "success",
         type = GraphQLBoolean.type
     )
         .build()
   )

   /**
    * input is bound to a single variable rather than an object literal. The shape of the uploaded
    * data is therefore decided entirely by the variables the caller supplies.
    */
   val __root: List<CompiledSelection> = listOf(
     CompiledField.Builder(
       name = "addProfileImage",
       type = ImageUploadOutput.type
     )
       .arguments(listOf(
         CompiledArgument.Builder(
           name="input",
           value = CompiledVariable("input")
         ).build()
       ))
         .selections(resultSelections)
             .build()
   )
}
